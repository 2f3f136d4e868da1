-- Base de donnees eastmaster : une table et une procedure d'enregistrement par categorie
CREATE DATABASE IF NOT EXISTS eastmaster CHARACTER SET utf8mb4;
USE eastmaster;

CREATE TABLE IF NOT EXISTS entree (id INT AUTO_INCREMENT PRIMARY KEY, nomentree VARCHAR(100) NOT NULL, prixentree DOUBLE NOT NULL);
CREATE TABLE IF NOT EXISTS plat (id INT AUTO_INCREMENT PRIMARY KEY, nomplat VARCHAR(100) NOT NULL, prixplat DOUBLE NOT NULL);
CREATE TABLE IF NOT EXISTS dessert (id INT AUTO_INCREMENT PRIMARY KEY, nomdessert VARCHAR(100) NOT NULL, prixdessert DOUBLE NOT NULL);
CREATE TABLE IF NOT EXISTS boisson (id INT AUTO_INCREMENT PRIMARY KEY, nomboisson VARCHAR(100) NOT NULL, prixboisson DOUBLE NOT NULL);

CREATE OR REPLACE PROCEDURE enregistreEntree(IN nom VARCHAR(100), IN prix DOUBLE)
	INSERT INTO entree (nomentree, prixentree) VALUES (nom, prix);
CREATE OR REPLACE PROCEDURE enregistrePlat(IN nom VARCHAR(100), IN prix DOUBLE)
	INSERT INTO plat (nomplat, prixplat) VALUES (nom, prix);
CREATE OR REPLACE PROCEDURE enregistreDessert(IN nom VARCHAR(100), IN prix DOUBLE)
	INSERT INTO dessert (nomdessert, prixdessert) VALUES (nom, prix);
CREATE OR REPLACE PROCEDURE enregistreBoisson(IN nom VARCHAR(100), IN prix DOUBLE)
	INSERT INTO boisson (nomboisson, prixboisson) VALUES (nom, prix);
